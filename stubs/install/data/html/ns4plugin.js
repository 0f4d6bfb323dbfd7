/* Stand-in install (stubs/install): ns4plugin.js, a script of the fit report's pages, in its plainest form. */
