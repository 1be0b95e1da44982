#!/usr/bin/env bash
# Generates R.java for the app and its Android libraries, and the resource package that Robolectric loads,
# with Debian's aapt (v1). Called by Maven (exec-maven-plugin) at generate-sources.
#   $1 project dir   $2 unpacked AARs dir   $3 output dir (target)
set -euo pipefail
PROJ=$1; AARS=$2; OUT=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/test-config/com/android/tools"

# Resource order: the app, third-party libraries, material, then androidx with its base libraries last.
order=(ccp circleimageview circularprogressbar dexter fab library materialish-progress material-ripple
  materialdatetimepicker shimmer material appcompat appcompat-resources constraintlayout coordinatorlayout
  recyclerview swiperefreshlayout viewpager2 transition cardview fragment activity work-runtime startup-runtime
  core lifecycle-runtime lifecycle-viewmodel savedstate)
resargs=(-S "$PROJ/src/main/res")
for d in "${order[@]}"; do
  if [ -d "$AARS/$d/res" ] && [ -n "$(ls -A "$AARS/$d/res")" ]; then resargs+=(-S "$AARS/$d/res"); fi
done
# Every library that has resources gets its R; androidx.cardview's R is checked in.
pkgs=()
for d in "$AARS"/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$p" = androidx.cardview ] || pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay -M "$PROJ/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" --extra-packages "$extra"

cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PROJ/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.syretor.globalstafftrackingapp
PROPS
