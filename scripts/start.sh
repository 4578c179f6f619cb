#!/usr/bin/env bash
# Starts the app under Robolectric (src/test/java/.../AppStart.java): the stand-in server, the
# launcher activity through the real Application; saves target/start.png and prints the screen's texts.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/mvn.sh -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dstart.png="$PWD/target/start.png" -Dsurefire.useFile=false -DredirectTestOutputToFile=false
