#!/usr/bin/env bash
# Lays out the Android libraries once (scripts/setup-deps.sh), then runs Maven with the given goals.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/setup-deps.sh
exec mvn -B "$@"
