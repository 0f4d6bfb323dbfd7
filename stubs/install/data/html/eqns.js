/* Stand-in install (stubs/install): eqns.js, a script of the fit report's pages, in its plainest form. */
