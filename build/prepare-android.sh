#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AAR libraries into target/classes,
# generate R with Debian's aapt, and tell Robolectric where the manifest and resources are.
set -euo pipefail
pkg="$1"
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"

res_dirs=()
# com.tiamosu.calendarview: R.styleable.CalendarView for the stand-in in stubs/
extra=(com.tornebex.common com.swx.weather.xkvivo com.tiamosu.calendarview)
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -p "$jar" '*.class' 2>/dev/null | grep -acE 'android/support/(annotation|media|v4/content|v4/view|v4/widget|v7/widget|design)/' > /dev/null; then
        echo "jetify: $name"
        java -cp "$target/tools/*" "$base/build/Jetify.java" "$jar" "$target/classes"
      else
        unzip -qo "$jar" -d "$target/classes"
      fi
    done
    # aapt v1 does not take <id name="x"/> in values files
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && extra+=("$p")
  fi
done

manifest="$base/src/main/AndroidManifest.xml"
rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$target/generated-sources/r" -M "$manifest" -S "$base/src/main/res" "${res_dirs[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) -I "$framework" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
