// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served by any registry here): only the members the app calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Applies navigation commands to the screens it manages. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
