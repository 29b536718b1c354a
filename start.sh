#!/usr/bin/env bash
# Starts the app under Robolectric, its host here (see README): bash start.sh [link]
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test -pl app -am -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.link="${1:-}" -Dstart.png="$PWD/app/target/start-screen.png"
