#!/usr/bin/env bash
# The start: builds, runs the backend stand-in as its own process, launches the app's launcher activity
# under Robolectric (AppStart), prints the visible screen and writes target/start-screen.png.
# Usage: scripts/start.sh            fresh install: the login screen with its agreement dialog
#        scripts/start.sh employee   with a stored employee session (opens the employee home screen)
#        scripts/start.sh shop       with a stored shop session (opens the shop home screen)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" com.solbelio.caifu.backend.Backend target/net/server.p12 &
BACKEND=$!
trap 'kill $BACKEND' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.session="${1:-}" \
  -Dsurefire.printSummary=false
