/* Stand-in install (stubs/install): maplogic.js, a script of the fit report's pages, in its plainest form. */
