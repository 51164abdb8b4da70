#!/bin/bash
# Starts the app: boots it in Robolectric from its launcher and plays the user's steps in FILE.
# Usage: bash run.sh FILE   (steps: launch [Activity], tap X, longtap X, type X TEXT, check X,
# pick X N, back, allow, wait MS, screen, toast, shot FILE.png, prefs, files DIR, put FILE DIR,
# answer FILE (the system picker returns FILE), pay (the stand-in marks the last unpaid order paid))
set -e
cd "$(dirname "$0")"
steps=$(realpath "$1")
mvn -q -B test-compile
mvn -q -B surefire:test -Dtest=AppDriver -Dsteps="$steps" -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstandin.log=true -DtrimStackTrace=true -Dsurefire.useFile=false 2>&1 | grep -v '^\[' || true
