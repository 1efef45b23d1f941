#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts the AARs' classes on the class path, links
# src/main/res with the AARs' resources through Debian's aapt, compiles the R classes, and writes
# the config that tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
T=target
rm -rf "$T/aar/x" "$T/r"
mkdir -p "$T/aar/x" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/x/$name"
  unzip -qo "$aar" -d "$d"
  # Test-only AARs (androidx.test's) go with the test classes.
  out="$T/test-classes"
  [ -f "$T/aar/main/$name.aar" ] && out="$T/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt v1 can't read some resources written for aapt2: rewrite them.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done

# R classes only for the libraries whose bytecode uses its own R.
used=$(grep -rhoa --include='*.class' '[A-Za-z0-9_/]*/R\$' "$T/classes" | sed 's#/R\$##; s#/#.#g' | sort -u)
extra=()
for p in "${pkgs[@]}"; do
  grep -qxF "$p" <<<"$used" && extra+=("$p")
done

aapt package -f --auto-add-overlay -m -J "$T/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ab.android.zhonaryk
EOF
