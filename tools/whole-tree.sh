#!/bin/bash
# whole-tree.sh [OUT_DIR]   (default /tmp/whole-tree)
# Compiles the WHOLE first-commit tree (no build-excludes) plus stubs/ and shows every error, so that
# the parts can be taken side by side. Nothing is written under the project; each caller may give its
# own OUT_DIR, so several can run at once. Needs one `mvn -q install -DskipTests` (or any build) first,
# for android-deps/target (AAR classes and res).
# Writes OUT_DIR/kotlin.log (kotlinc over the .kt files, reading the .java sources) and OUT_DIR/javac.log
# (javac -proc:none over the .java files, with Kotlin's classes when kotlinc succeeded), and prints
# per-package error counts. FILTER=regex limits the printed summary (e.g. FILTER=com/ralrimex/form).
set -uo pipefail
here=$(cd "$(dirname "$0")" && pwd); root=$(cd "$here/.." && pwd)
out=${1:-/tmp/whole-tree}; mkdir -p "$out"; out=$(cd "$out" && pwd)
repo=${MVN_REPO:-$HOME/.m2/repository}
bash "$here/filter-sources.sh" none "$out/src-included" "$root/src/main/java" "$root/stubs" >/dev/null
bash "$here/aapt-resources.sh" "$root" "$out" "$root/android-deps/target/aar-res" >/dev/null || exit 1
cpfile=$root/app/target/classpath.txt
if [ ! -s "$cpfile" ] || [ "$root/app/pom.xml" -nt "$cpfile" ]; then
  (cd "$root" && mvn -q -o -pl app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cpfile" >/dev/null) || { echo "classpath failed" >&2; exit 1; }
fi
cp=$root/android-deps/target/classes:$(sed "s#[^:]*android-deps-[^:]*\.jar##" "$cpfile")
kv=2.2.10
kc=$repo/org/jetbrains/kotlin
kcp=$kc/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$kc/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$kc/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$kc/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$kc/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $repo/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar | head -1):$(ls $repo/org/jetbrains/annotations/13.0/*.jar | head -1)
rm -rf "$out/classes"; mkdir -p "$out/classes"
srcs=("$out/src-included" "$out/generated-sources/r")
java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$cp" -d "$out/classes" "${srcs[@]}" > "$out/kotlin.log" 2>&1
kstatus=$?
find "${srcs[@]}" -name '*.java' > "$out/java-sources.txt"
javac -J-Xmx4g -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/classes" -cp "$out/classes:$cp" \
  @"$out/java-sources.txt" > "$out/javac.log" 2>&1
jstatus=$?
echo "kotlinc: status $kstatus, $(grep -c ': error:' "$out/kotlin.log") errors ($out/kotlin.log)"
echo "javac:   status $jstatus, $(grep -c ': error:' "$out/javac.log") errors ($out/javac.log)"
{ grep -oE '^[^ ]*src-included/[^:]*:[0-9]+:[0-9]+: error' "$out/kotlin.log" | sed 's#.*src-included/##; s#:[0-9]*:[0-9]*: error##'
  grep -oE '^[^ ]*src-included/[^:]*\.java:[0-9]+: error' "$out/javac.log" | sed 's#.*src-included/##; s#:[0-9]*: error##'; } \
  | grep -E "${FILTER:-.}" | xargs -r -n1 dirname | sort | uniq -c | sort -k2
