/* Stand-in install (stubs/install): summary.js, a script of the fit report's pages, in its plainest form. */
