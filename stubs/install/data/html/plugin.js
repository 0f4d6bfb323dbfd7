/* Stand-in install (stubs/install): plugin.js, a script of the fit report's pages, in its plainest form. */
