/* Stand-in install (stubs/install): leftnav.js, a script of the fit report's pages, in its plainest form. */
