#!/usr/bin/env bash
# Build step run by Maven at generate-sources: puts the classes of the AAR dependencies on the
# class path and makes R and the resource package with Debian's aapt.
# Usage: build/resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-test-classes" "$target/generated-sources/r"

# Each AAR goes into its own folder; its classes.jar is unpacked into the class path.
extract() {
  local from=$1 into=$2
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
    fi
    [ -f "$dir/classes.jar" ] && (cd "$into" && jar xf "$dir/classes.jar")
  done
  return 0
}
extract "$target/aar" "$target/classes"
# (kept out of test-classes, where surefire would scan them for tests)
extract "$target/aar-test" "$target/aar-test-classes"
rm -rf "$target/classes/META-INF" "$target/aar-test-classes/META-INF"

# A library's R class is not in its classes.jar: aapt makes it from the AAR's res folder.
res=(-S src/main/res)
packages=()
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric finds the resources through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath src/main/assets)
android_custom_package=com.torrivio.health.huashan
PROPS
