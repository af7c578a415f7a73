#!/usr/bin/env bash
# Starts the app under Robolectric, its host here (see README, "Start the app"):
#   build/start.sh                       the launcher intent
#   build/start.sh https://links.alpha.example/recipe/r001    a share link
#   build/start.sh action=1430 [key=value,...]                an EXTERNAL_ACTION with extras
# It prints the texts on screen and leaves a screenshot in target/start/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
args=()
case "${1:-}" in
    "") ;;
    action=*) args+=("-Dstart.action=${1#action=}" "-Dstart.extras=${2:-}") ;;
    *) args+=("-Dstart.link=$1") ;;
esac
python3 build/prepare_aars.py
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}"
cat target/start/screen.txt
echo "screenshot: target/start/screen.png"
