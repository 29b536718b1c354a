#!/usr/bin/env bash
# Runs Debian's aapt over src/main/res and the res/ of every unpacked AAR (deps/target/aars):
# writes R.java for ch.valneza.disco and every other R package (the project's own and the
# libraries'), the resource apk, and the test_config.properties through which Robolectric loads it.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target="$app/target"
framework=/usr/share/android-framework-res/framework-res.apk
own_packages="ch.valneza.unitystory ch.valneza.unity.ui ch.valneza.unity.domain ch.valneza.unity.disco.base
  ch.valneza.unity.settings ch.valneza.unity.inapp ch.valneza.unity.appreview ch.valneza.unity.firebase.events
  ch.valneza.piano ch.brivetro.digital ch.brivetro.digital.cmpsdk com.uiloggerlib"

res_args=(-S "$root/src/main/res")
packages=($own_packages)
for dir in "$root"/deps/target/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=ch.valneza.disco
PROPS
