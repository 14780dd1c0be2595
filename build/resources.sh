#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AAR dependencies that Maven copied to
# target/aar (classes.jar into target/classes, res/ into a staging folder with the rewrites that
# aapt v1 needs), links src/main/res with them through Debian's aapt into R.java for every package
# whose R the code reads, plus the resource APK and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$1"
LOCAL_REPO="$2"
shift 2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.pelrazo.base com.pelrazo.framework com.pelrazo.achievement com.pelrazo.calendar com.pelrazo.common
 com.pelrazo.detail com.pelrazo.habit com.pelrazo.home com.pelrazo.login com.pelrazo.main com.pelrazo.message
 com.pelrazo.mine com.pelrazo.search com.pelrazo.web"
STAGED=$(echo "${1:-}" | tr -s ' \n' '\n' | sort -u)
# An entry "!glob" (a path under com/pelrazo) leaves the files it matches out of the staged ones.
set -f
LEFT_OUT=$(echo "$STAGED" | sed -n 's/^!//p')
rm -rf "$T/staged-java"; mkdir -p "$T/staged-java/com/pelrazo"
for p in $(echo "$STAGED" | grep -v '^!'); do
  find "src/main/java/com/pelrazo/$p" -type f | while read -r f; do
    rel="${f#src/main/java/com/pelrazo/}"
    for x in $LEFT_OUT; do case "$rel" in $x) continue 2 ;; esac; done
    mkdir -p "$(dirname "$T/staged-java/com/pelrazo/$rel")"
    ln -sf "$(pwd)/$f" "$T/staged-java/com/pelrazo/$rel"
  done
done
set +f
# The files of src/main/java outside com/pelrazo (com/youzan/spiderman/R.java) are staged as they are.
find src/main/java -type f -not -path 'src/main/java/com/pelrazo/*' | while read -r f; do
  mkdir -p "$(dirname "$T/staged-java/${f#src/main/java/}")" && ln -sf "$(pwd)/$f" "$T/staged-java/${f#src/main/java/}"
done
mkdir -p "$T/classes" "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# AARs built on the old support library (target/jetify/*.aar: ARouter's api, SmartRefreshLayout's
# kernel) join the other AARs jetified, and ARouter's compiler is jetified into the local repository
# as com.alibaba:arouter-compiler:1.5.2-jetified, which the annotation processing asks for.
J="$T/jetify"
compiler_dir="$LOCAL_REPO/com/alibaba/arouter-compiler/1.5.2-jetified"
mappings=()
for aar in "$J"/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] || mappings+=("$aar" "$T/aar/$(basename "$aar")")
done
[ -f "$compiler_dir/arouter-compiler-1.5.2-jetified.jar" ] || \
  mappings+=("$J/arouter-compiler-1.5.2.jar" "$compiler_dir/arouter-compiler-1.5.2-jetified.jar")
if [ ${#mappings[@]} -gt 0 ]; then
  mkdir -p "$compiler_dir" "$T/aar"
  java -cp "$J/*" build/Jetify.java "${mappings[@]}" 2>&1 | grep -v '^Note:' || true
  sed 's#<version>1.5.2</version>#<version>1.5.2-jetified</version>#' \
    "$LOCAL_REPO/com/alibaba/arouter-compiler/1.5.2/arouter-compiler-1.5.2.pom" > "$compiler_dir/arouter-compiler-1.5.2-jetified.pom"
fi

packages="$APP_PACKAGES"
res_args=(-S src/main/res)
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x" "$T/aar-res/$name"
    mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$T/aar-res/$name"
      # aapt v1 rewrites: <id name="x"/> items, format on redefined android: attrs, forward @id refs in layouts.
      find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$T/aar-res/$name" ]; then
    res_args+=(-S "$T/aar-res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages $pkg"
  fi
done

# AARs that only the tests use (Robolectric's androidx.test): classes onto the test class path.
for aar in "$T"/test-aar/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  x="$T/aar-x/test-$(basename "$aar" .aar)"
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF'
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --auto-add-overlay --extra-packages "$(echo $packages | tr ' ' '\n' | sort -u | tr '\n' ':' | sed 's/:$//')" \
  -m -J "$T/generated-sources/r" -F "$T/resources.ap_"

# R classes go straight into the classes (both compilers read them there).
javac -nowarn --release 17 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

root=$(pwd)
case "$T" in /*) apk="$T/resources.ap_" ;; *) apk="$root/$T/resources.ap_" ;; esac
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$apk
android_custom_package=com.pelrazo.action
PROPS
