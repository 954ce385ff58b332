#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR dependency (all scopes) to target/aars. It
#  1. jetifies AARs that still use the old support library (android.support.* -> androidx.*), like Gradle's Jetifier;
#  2. unpacks each AAR, and its classes.jar (+ libs/*.jar) into target/classes, so javac and surefire see them;
#  3. links the app's res/ with every AAR's res/ using aapt against the API 29 framework-res.apk,
#     writing R.java for the app package and for each library package (--extra-packages)
#     and the binary resource APK Robolectric reads (see src/test/resources/com/android/tools/test_config.properties).
# Needs: bash, unzip, aapt, android-framework-res; env JETIFIER_CLASSPATH (set by the pom), JAVA_HOME.
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED=$OUT/aar-exploded
JETIFIED=$OUT/aars-jetified
ANDROID=$OUT/android
GEN=$OUT/generated-sources/r
rm -rf "$EXPLODED" "$JETIFIED" "$ANDROID" "$GEN"
mkdir -p "$EXPLODED" "$JETIFIED" "$ANDROID" "$GEN" "$OUT/classes"

# 1. jetify the AARs that reference android.support.*
pairs=()
for aar in "$OUT"/aars/*.aar; do
  # androidx itself keeps a few android.support.* names on purpose (e.g. AIDL android.support.v4.os.ResultReceiver)
  case $(basename "$aar") in androidx.*) continue ;; esac
  tmp=$(mktemp -d)
  unzip -q "$aar" -d "$tmp"
  # (no grep -q after a pipe: with pipefail, unzip's SIGPIPE would make a match look like a miss)
  if { [ -f "$tmp/classes.jar" ] && unzip -p "$tmp/classes.jar" | grep -a 'android/support/' >/dev/null; } \
     || grep -rqs 'android\.support\.' "$tmp/res" "$tmp/AndroidManifest.xml"; then
    pairs+=("$aar" "$JETIFIED/$(basename "$aar")")
  fi
  rm -rf "$tmp"
done
if [ ${#pairs[@]} -gt 0 ]; then
  echo "jetifying: $(printf '%s\n' "${pairs[@]}" | grep /aars/ | xargs -n1 basename | paste -sd' ')"
  "$JAVA" -cp "${JETIFIER_CLASSPATH:?}" "$BASE/build/Jetify.java" "${pairs[@]}"
fi

# 2. unpack; 3. collect res dirs and library packages
res_args=(-S "$BASE/src/main/res")
pkgs=()
for aar in "$OUT"/aars/*.aar; do
  name=$(basename "$aar")
  [ -f "$JETIFIED/$name" ] && aar=$JETIFIED/$name
  dir=$EXPLODED/${name%.aar}
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$OUT/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-only shorthand <id name="x"/> (savedstate 1.1+, lifecycle 2.3+): aapt1 wants <item type="id" name="x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"); fi

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${extra[@]}" \
  -J "$GEN" \
  -F "$ANDROID/resources.ap_"
cp "$BASE/src/main/AndroidManifest.xml" "$ANDROID/AndroidManifest.xml"
