/* Stand-in install (stubs/install): applet.js, a script of the fit report's pages, in its plainest form. */
