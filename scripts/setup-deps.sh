#!/usr/bin/env bash
# Fetches the Android libraries (deps/pom.xml) once and lays them out for the build:
# .deps/jars/*.jar (each AAR's classes.jar, and the plain jars) for pom.xml's system-scope
# dependencies, .deps/res/<aar>/ and .deps/aapt-packages for aapt (scripts/aapt.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f .deps/done ] && exit 0
rm -rf .deps && mkdir -p .deps/jars .deps/res
mvn -q -B -f deps/pom.xml dependency:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory="$PWD/.deps/raw"
packages=()
for f in .deps/raw/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.jar) cp "$f" ".deps/jars/$name.jar" ;;
    *.aar)
      d=".deps/aar/$name"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      [ -f "$d/classes.jar" ] && cp "$d/classes.jar" ".deps/jars/$name.jar"
      for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && cp "$lib" ".deps/jars/$name-$(basename "$lib")"; done
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        mv "$d/res" ".deps/res/$name"
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
(IFS=:; echo "${packages[*]}") > .deps/aapt-packages
touch .deps/done
