// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served by any registry here): only the members the app calls.
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
