#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AAR libraries (classes into
# target/classes, res fixed for Debian's aapt), makes R and the resource apk with aapt, remaps the
# parcelize compiler plugin for kotlin-maven-plugin and writes Robolectric's test config.
set -euo pipefail
framework=$1
root=$(pwd)
t=$root/target
rm -rf "$t/aar" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/assets" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$t/classes" && jar xf "$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
done
stubres=()
# stubs/res holds the resources of the image slider stand-in (package com.denzcoskun.imageslider)
[ -d stubs/res ] && stubres=(-S stubs/res) && pkgs+=(com.denzcoskun.imageslider)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${stubres[@]}" "${res[@]}" -A "$t/assets" -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"
javac -nowarn -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
java -cp "$t/tools/asm.jar:$t/tools/asm-commons.jar" tools/RemapJar.java \
  "$t/tools/kotlin-parcelize-compiler.jar" "$t/tools/kotlin-parcelize-compiler-remapped.jar"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.sellerel
PROPS
