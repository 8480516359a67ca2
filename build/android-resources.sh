#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes; the test-only monitor into target/test-classes), runs aapt to make R
# and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res_args=()
packages=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  [ -d "$dir" ] || { mkdir -p "$dir"; (cd "$dir" && jar xf "../$name.aar"); }
  out=$t/classes
  [ "$name" = test-monitor ] && out=$t/test-classes
  if [ -f "$dir/classes.jar" ] && [ ! -f "$out/.aar-$name" ]; then
    (cd $out && jar xf "$base/$dir/classes.jar" && rm -rf META-INF && touch ".aar-$name")
  fi
  if [ -d "$dir/res" ] && [ "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$name" != test-monitor ] && packages+=("$pkg")
done
[ -d stubs/res ] && { res_args+=(-S stubs/res); packages+=(pub.devrel.easypermissions); }
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.lorrinor.secretbox
EOP
