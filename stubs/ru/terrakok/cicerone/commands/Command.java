// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served by any registry here): only the members the app calls.
package ru.terrakok.cicerone.commands;

/** A navigation step that a navigator applies. */
public interface Command {
}
