#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar, puts their classes
# where javac and the tests find them, and links all resources with Debian's aapt into R and the
# .ap_ file that Robolectric reads.
set -e
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/r
for f in aar/test/*.aar; do unzip -qo "$f" classes.jar -d "${f%.aar}" && unzip -qo "${f%.aar}/classes.jar" -d test-classes; done
args=() pkgs=()
for f in aar/main/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] || continue
  # aapt v1 does not know the short <id name="x"/> form
  sed -i 's/<id name=/<item type="id" name=/g' "$d"/res/values*/*.xml
  args+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
main=$(cd ../src/main && pwd)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$main/res" "${args[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.melnoren.musicos
END
