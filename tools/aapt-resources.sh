#!/bin/bash
# aapt-resources.sh ROOT_DIR OUT_DIR AAR_RES_DIR
# Compiles ROOT_DIR/src/main/res + every AAR's res/ (AAR_RES_DIR/*/res, see unpack-aars.sh) with
# Debian's aapt (v1, Android 10) against framework-res.apk (API 29), and writes into OUT_DIR:
#   generated-sources/r/**/R.java            the app R (all resources; nested classes not final) and one
#                                            small R per library/module package whose nested classes
#                                            extend the app's (getstatic resolves through superclasses)
#   aapt/resources.ap_                       the compiled resources (what Robolectric loads)
#   generated-test-resources/robolectric/com/android/tools/test_config.properties
# Packages that already have a hand-written R.java under src/main/java keep it (no duplicate), and
# their numeric ids are pinned in the compiled table through a generated public.xml.
# Extra R packages (the parts' packages): ROOT_DIR/app/r-packages.txt, one package a line.
set -euo pipefail
mod=$(cd "$1" && pwd); out=$2; aarres=$(cd "$3" && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }
manifest=$mod/src/main/AndroidManifest.xml
src=$mod/src/main/java
# sources actually compiled (tools/filter-sources.sh output) decide which hand-written R classes exist
[ -d "$out/src-included" ] && src=$out/src-included
gen=$out/generated-sources/r
work=$out/aapt
cfgdir=$out/generated-test-resources/robolectric/com/android/tools
mainpkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)

# Up to date? (inputs: manifest, app res, AAR set, hand-written R files, this script)
sig=$( { cat "$aarres/.stamp" 2>/dev/null || true; find "$mod/src/main/res" "$mod/src/main/assets" "$manifest" "$0" "$mod/app/r-packages.txt" -type f -printf '%p %T@\n' 2>/dev/null || true;
         find "$src" -name R.java -printf '%p %T@\n' 2>/dev/null || true; } | md5sum | cut -d' ' -f1)
if [ -f "$work/.stamp" ] && [ "$(cat "$work/.stamp")" = "$sig" ] && [ -f "$work/resources.ap_" ] && [ -d "$gen" ] \
   && [ -f "$cfgdir/test_config.properties" ]; then
  exit 0
fi
rm -rf "$gen" "$work"; mkdir -p "$gen" "$work/extra/res/values" "$cfgdir"

# 1. library res dirs, in index order (app res goes first: leftmost -S wins in aapt1)
SARGS=(-S "$mod/src/main/res")
while IFS=$'\t' read -r name pkg hasres; do
  [ "$hasres" = 1 ] && SARGS+=(-S "$aarres/$name/res")
done < "$aarres/index.tsv"

# 2. aapt1 does not see an @+id/x that is declared later in a file when @id/x comes first: declare all
#    ids up front.  3. public.xml pinning the ids of hand-written library R classes.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$mod/src/main/res" "$aarres"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$work/extra/res/values/aapt1_ids.xml"
handwritten=()
while IFS= read -r r; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$r" | head -1)
  handwritten+=("$pkg")
done < <(find "$src" -name R.java 2>/dev/null)
{
  echo '<resources>'
  for pkg in "${handwritten[@]}"; do
    f=$src/$(echo "$pkg" | tr . /)/R.java
    # public static final int NAME = 2131297408;  inside  public static final class TYPE
    # aapt1 cannot pin attr ids: it insists attr is type 0x01 ("First type is not attr!"), while
    # aapt2-built R classes have attr at 0x04. Only non-attr types are pinned; warn for attrs.
    awk -v f="$f" '/static final class [a-z]+/ { for (i=1;i<=NF;i++) if ($i=="class") t=$(i+1); sub(/\{.*/,"",t) }
         /public static final int [A-Za-z0-9_]+ *= *[0-9]+;/ && t!="styleable" {
           line=$0; sub(/.*int /,"",line); split(line, kv, /[ =;]+/);
           if (t=="attr") { if (!warned++) printf "WARNING: %s has attr ids (aapt1 cannot pin attrs): exclude it so a generated R is used\n", f > "/dev/stderr"; next }
           printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, kv[1], kv[2] }' "$f"
  done | sort -u
  echo '</resources>'
} > "$work/extra/res/values/public.xml"
SARGS+=(-S "$work/extra/res")

# 4. compile
AARGS=(); [ -d "$mod/src/main/assets" ] && AARGS=(-A "$mod/src/main/assets")   # app assets (fonts)
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${SARGS[@]}" "${AARGS[@]}" -I "$fw" \
  -J "$gen" -F "$work/resources.ap_" > "$work/aapt.log" 2>&1 || { cat "$work/aapt.log" >&2; exit 1; }

# 5. app R: nested classes not final, so the per-package R classes below can extend them
mainR=$gen/$(echo "$mainpkg" | tr . /)/R.java
sed -i 's/public static final class /public static class /' "$mainR"
types=$(sed -n 's/^ *public static class \([a-z]*\) .*/\1/p' "$mainR" | sort -u)

# 6. one small R per other package (AAR manifests' packages + r-packages.txt), unless hand-written
pkgs=$( { cut -f2 "$aarres/index.tsv"; if [ -f "$mod/app/r-packages.txt" ]; then grep -v '^#' "$mod/app/r-packages.txt" || true; fi; } | grep . | sort -u)
n=0
for pkg in $pkgs; do
  [ "$pkg" = "$mainpkg" ] && continue
  skip=0; for h in "${handwritten[@]}"; do [ "$h" = "$pkg" ] && skip=1; done
  [ $skip = 1 ] && continue
  d=$gen/$(echo "$pkg" | tr . /); mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "/** Generated by tools/aapt-resources.sh: every resource of the app, through $mainpkg.R. */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $mainpkg.R.$t { private $t() {} }"; done
    echo "}"
  } > "$d/R.java"
  n=$((n+1))
done

# 7. Robolectric (binary resources mode) reads this from the test class path
cat > "$cfgdir/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$work/resources.ap_
android_custom_package=$mainpkg
EOF
echo "$sig" > "$work/.stamp"
echo "aapt-resources: $mainpkg R + $n library R classes; hand-written R kept: ${handwritten[*]:-none}"
