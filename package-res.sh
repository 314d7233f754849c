# Packages src/main/res, the npm packages' resources and the ids of R.java into target/app.apk.
# Arguments: the android-all jar, the androidx.test monitor aar.
set -e
res=target/res
rm -rf $res
mkdir -p $res/raw
cp -r src/main/res/. $res
unzip -p "$2" classes.jar > target/monitor.jar
zip -qU "$1" resources.arsc AndroidManifest.xml --out target/android.zip

# npm_res PACKAGE VERSION FOLDER FILES: copies the files under the names that R.java gives them.
npm_res() {
  tar xzf "target/$(npm pack -s --pack-destination target "$1@$2")" -C target
  cd target/package
  for file in $4; do
    name=$(echo "node_modules/$1/${file%.*}" | tr A-Z a-z | tr -cd 'a-z0-9_/' | tr / _)
    cp "$file" "../../$res/$3/$name.${file##*.}"
  done
  cd ../..
  rm -r target/package
}
npm_res @expo/vector-icons 14.0.4 raw 'build/vendor/react-native-vector-icons/Fonts/*.ttf'
npm_res expo-router 3.5.24 drawable 'assets/error.png assets/file.png assets/forward.png assets/pkg.png'
npm_res @react-navigation/elements 1.3.31 drawable 'src/assets/back-icon.png src/assets/back-icon-mask.png'

awk -F '[ =;]+' 'BEGIN { print "<resources>" }
  / class / { type = $6 }
  / int / { name = $5; if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/crystal/erp/app/R.java > $res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $res -I target/android.zip -F target/app.apk
