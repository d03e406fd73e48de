#!/bin/bash
# filter-sources.sh EXCLUDES_DIR OUT_DIR SRC_DIR [EXTRA_SRC_DIR...]
# Mirrors SRC_DIR (and each EXTRA_SRC_DIR, e.g. stubs/) into OUT_DIR as symlinks, minus the files of
# SRC_DIR matched by EXCLUDES_DIR/*.txt (one glob per line, relative to SRC_DIR, e.g.
# com/ralrimex/taskone/** or androidx/navigation/common/R.java; '#' comments; one list per part).
# Both kotlinc and javac compile OUT_DIR only, so the lists bring a large tree into the build
# gradually. Excluded files are invisible to both compilers (no -sourcepath fallback).
# EXCLUDES_DIR "none": no exclusions (the whole tree, see tools/whole-tree.sh).
set -euo pipefail
ex=$1; out=$2; src=$(cd "$3" && pwd); shift 3
rm -rf "$out"; mkdir -p "$out"
cp -as "$src/." "$out/"
n=0
if [ -d "$ex" ]; then
  shopt -s globstar nullglob
  for list in "$ex"/*.txt; do
    while IFS= read -r pat; do
      pat=${pat%%#*}; pat=$(echo "$pat" | xargs); [ -z "$pat" ] && continue
      for f in "$out"/$pat; do [ -e "$f" ] || [ -L "$f" ] || continue; rm -rf "$f"; n=$((n+1)); done
    done < "$list"
  done
fi
for extra in "$@"; do
  [ -d "$extra" ] && cp -as "$(cd "$extra" && pwd)/." "$out/"
done
find "$out" -name '*.md' -delete
echo "filter-sources: $(find "$out" \( -type l -o -type f \) \( -name '*.java' -o -name '*.kt' \) | wc -l) sources, $n excluded paths"
