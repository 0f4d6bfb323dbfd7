/* Stand-in install (stubs/install): fbs.js, a script of the fit report's pages, in its plainest form. */
