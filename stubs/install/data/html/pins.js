/* Stand-in install (stubs/install): pins.js, a script of the fit report's pages, in its plainest form. */
