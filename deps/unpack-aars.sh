#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aar-files: its res/, manifest and R.txt to $1/aars/<artifact>/
# (for aapt, with ids in the form Debian's aapt reads), and the classes of its classes.jar and libs/*.jar into $1/classes (this module's jar).
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # Debian's aapt knows ids only as <item type="id" .../>, not as <id .../>.
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$target/classes" && jar xf "$j")
  done
done
rm -rf "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA "$target"/classes/module-info.class
