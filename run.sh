#!/bin/bash
# Starts the app: boots it in Robolectric from its launcher and plays the user's steps in FILE.
# Usage: bash run.sh FILE   (steps: launch [Activity], tap X, longtap X, type X TEXT, check X,
# pick X N, back, wait MS, screen, toast, shot FILE.png, prefs, files DIR, put FILE DIR, grant, sms X PHONE)
set -e
cd "$(dirname "$0")"
steps=$(realpath "$1")
mvn -q -B test-compile
mvn -q -B surefire:test -Dtest=AppDriver -Dsteps="$steps" -Dsurefire.failIfNoSpecifiedTests=false \
  -DtrimStackTrace=true -Dsurefire.useFile=false 2>&1 | grep -v '^\[' || true
