/* Stand-in install (stubs/install): tooltips.js, a script of the fit report's pages, in its plainest form. */
