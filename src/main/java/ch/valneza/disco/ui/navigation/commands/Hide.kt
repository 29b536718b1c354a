package ch.valneza.disco.ui.navigation.commands

import ru.terrakok.cicerone.commands.Command

/** Hides the top screen's fragment without removing it. */
class Hide : Command
