#!/usr/bin/perl
# Stand-in for the timing engine (stubs/install/bin/lin/CVTimer.pl), run by xilperl as
#   CVTimer.pl <working folder> <design name>
# It reads the request the chip viewer wrote (<working folder>/tagui.out), checks the source and
# destination against the pins and macrocells of the design's fitted netlist (the .mfd in the
# working folder whose MDF_INFO line names the design) and writes tagui.rpt naming them and the
# speed grade. An unknown source or destination, or a missing request, gives tmperr.err instead.
use strict;
use warnings;

my ($wd, $design) = @ARGV;
my $out = "$wd/tagui.rpt";
my $err = "$wd/tmperr.err";
unlink $out, $err;

sub fail {
    open(my $fh, '>', $err) or die "cannot write $err: $!\n";
    print $fh "Timing analysis error: $_[0]\n";
    close $fh;
    exit 1;
}

fail("no design name given") unless defined $design;
my %req;
open(my $in, '<', "$wd/tagui.out") or fail("cannot read $wd/tagui.out");
while (<$in>) {
    $req{$1} = $2 if /^(\w+):\s*(\S*)/;
}
close $in;

# Pin and macrocell names of the design.
my (%pads, %mcs, $found);
opendir(my $dh, $wd) or fail("cannot read folder $wd");
for my $f (grep { /\.mfd$/ } readdir $dh) {
    open(my $m, '<', "$wd/$f") or next;
    my ($ok, %p, %c) = (0);
    while (<$m>) {
        my @w = split;
        next unless @w;
        $ok = 1 if $w[0] eq 'MDF_INFO' && defined $w[1] && $w[1] eq $design;
        $p{$w[1]} = 1 if $w[0] eq 'PIN' && defined $w[1];
        $c{$w[3]} = 1 if $w[0] eq 'MACROCELL' && defined $w[3];
    }
    close $m;
    if ($ok) { %pads = %p; %mcs = %c; $found = $f; last; }
}
closedir $dh;
fail("no fitted netlist for design $design in $wd") unless $found;

my ($from, $fromKind) = exists $req{fromPads} ? ($req{fromPads}, 'pad') : ($req{fromMacrocells}, 'macrocell');
my ($to, $toKind) = exists $req{toPads} ? ($req{toPads}, 'pad') : ($req{toMacrocells}, 'macrocell');
for ([$from, $fromKind, 'source'], [$to, $toKind, 'destination']) {
    my ($name, $kind, $role) = @$_;
    fail("no $role given") unless defined $name && length $name;
    my $known = $kind eq 'pad' ? $pads{$name} : $mcs{$name};
    fail("unknown $role $kind $name in design $design") unless $known;
}
my $speed = defined $req{speedGrade} ? $req{speedGrade} : '';

open(my $fh, '>', $out) or fail("cannot write $out");
print $fh "Timing report (stand-in timing engine)\n";
print $fh "Design: $design ($found)\n";
print $fh "Speed grade: $speed\n";
print $fh "Source: $from ($fromKind)\n";
print $fh "Destination: $to ($toKind)\n";
print $fh "Analysis: $req{analysisType}\n" if defined $req{analysisType};
close $fh;
exit 0;
