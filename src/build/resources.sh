#!/bin/bash
# Unpacks the AARs that copy-dependencies put in $1, puts their classes into target/classes and
# runs Debian's aapt once over the app's and the AARs' resources: R.java and the resource apk.
set -e
aars=$1 target=$2
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/tmp"
# dependents before their dependencies; support-compat lends only its R class, not its res
order="material android-pdf-viewer appcompat appcompat-resources recyclerview cardview drawerlayout
 coordinatorlayout viewpager2 fragment activity transition vectordrawable-animated vectordrawable
 viewpager loader customview cursoradapter interpolator savedstate lifecycle-livedata
 lifecycle-livedata-core lifecycle-runtime lifecycle-viewmodel core-runtime core annotation-experimental
 versionedparcelable monitor espresso-idling-resource support-compat"
res=() packages=()
for name in $order; do
  [ -f "$aars/$name.aar" ] || continue
  dir="$aars/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aars/$name.aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    [ "$name" != support-compat ] && [ -d "$dir/res" ] && res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r" -F "$target/resources.ap_"
