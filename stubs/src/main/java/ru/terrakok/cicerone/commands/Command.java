// Stand-in for Cicerone (ru.terrakok.cicerone.commands), which no registry here serves: a navigation
// command that a router sends and a navigator applies.
package ru.terrakok.cicerone.commands;

public interface Command {
}
