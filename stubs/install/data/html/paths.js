/* Stand-in install (stubs/install): paths.js, a script of the fit report's pages, in its plainest form. */
