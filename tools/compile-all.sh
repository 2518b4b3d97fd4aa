#!/usr/bin/env bash
# Compiles all of src/main/java, the not-yet list ignored, and prints the error count per folder
# (errors in $ERRORS, else target/all-errors.txt). Run `mvn generate-sources` first on a clean checkout.
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile
errors=${ERRORS:-target/all-errors.txt}
work=$(mktemp -d)
find src/main/java stubs target/generated-sources/r -name '*.java' > "$work/files"
javac -proc:none -encoding UTF-8 -nowarn -d "$work" -cp "$(cat target/classpath.txt):target/aar-classes" \
  -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW @"$work/files" 2> "$errors"
rm -rf "$work"
grep -oE '^[^ :]+\.java:[0-9]+: error' "$errors" | cut -d: -f1 | xargs -r -n1 dirname | sort | uniq -c | sort -rn
echo "total: $(grep -cE '^[^ :]+\.java:[0-9]+: error' "$errors") errors"
