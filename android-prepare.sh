#!/usr/bin/env bash
# Run by pom.xml (exec-maven-plugin, phase generate-sources) in the project directory, after
# maven-dependency-plugin has copied every AAR to target/aar/<scope>/ (phase initialize).
#  1. unpacks each AAR next to itself: target/aar/<scope>/<groupId>.<artifactId>-<version>/
#  2. puts its classes.jar (and libs/*.jar) on Maven's class paths by unzipping them into
#     target/classes (compile/runtime scope: main and test class path) or
#     target/test-classes (test scope, e.g. androidx.test:monitor that Robolectric needs)
#  3. compiles src/main/res plus the AARs' res/ with aapt into target/resources.ap_ and writes
#     R.java for the app package and for every library package into target/generated-sources/r
#  4. tells Robolectric where the manifest and the compiled resources are:
#     target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
T=${1:-target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt or $FRAMEWORK_RES missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

res_dirs=() packages=()
for aar in "$T"/aar/*/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  scope=$(basename "$(dirname "$aar")")
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qqo "$aar" -d "$dir"
  if [ "$scope" = test ]; then out=$T/test-classes; else out=$T/classes; fi
  mkdir -p "$out"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$out" || [ $? -eq 1 ]; fi  # 1: warning, e.g. empty jar
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  # a library needs its own R class when its R.txt lists any resource
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's top-banner code (com.solvetec.topmessage) uses a bare R of its own package
packages+=(com.solvetec.topmessage)
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$app_package" | paste -sd: -)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
# The first -S wins, every later -S is an overlay of the ones before it: app res first.
# --auto-add-overlay lets the overlays (the libraries) add resources instead of only overriding.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  --extra-packages "$extra_packages" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$MANIFEST")
android_resource_apk=$(realpath "$T/resources.ap_")
android_custom_package=$app_package
PROPS
echo "android-prepare: $(ls "$T"/aar/*/*.aar | wc -l) AARs unpacked; R classes for $app_package:$extra_packages"
