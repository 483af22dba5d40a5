#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies has put the AARs in target/aar/<scope>.
# Puts the AARs' classes on the class paths, links the app's and the libraries' resources with aapt
# into R classes and target/resources.apk, and tells Robolectric where they are.
set -euo pipefail
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aar-x" "$GEN" && mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"
RES=(-S src/main/res) LIBS=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") x=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  [ -d "$x/res" ] || continue
  # aapt 1 reads neither <id> tags in values, formats on android: attrs, nor forward @id/ references.
  find "$x/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
  RES+=(-S "$x/res")
  [ -f "$x/R.txt" ] && LIBS+=("$x")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" -J "$GEN" -F "$T/resources.apk"
sed -i -e 's/public static final class/public static class/' -e 's/public final class R/public class R/' \
  "$GEN/com/evnora/reight/R.java"
# A library reads its own R: give it one whose classes extend the app's.
for x in "${LIBS[@]}"; do
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg; public final class R {"
    for t in $(awk '{print $2}' "$x/R.txt" | sort -u); do
      grep -q "public static class $t " "$GEN/com/evnora/reight/R.java" &&
        echo "public static class $t extends com.evnora.reight.R.$t {}"
    done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.evnora.reight\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.apk" > "$T/test-classes/com/android/tools/test_config.properties"
