#!/usr/bin/env bash
# The app's start command (README, "Start the app"): builds the app with Maven, then runs
# AppStart under Robolectric: the stand-in API server of stubs/server, LauncherActivity from the
# manifest's launcher intent, and the screen the launcher opens; prints that screen's activity
# class and its visible texts, fields and buttons. The Maven log is kept in target/start.log.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
log=target/start.log
if ! mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false > "$log" 2>&1; then
  tail -n 40 "$log"
  echo "The start failed; the whole Maven log is in $log" >&2
  exit 1
fi
sed -n '/Stand-in server:/,/(end of screen)/p' "$log"
