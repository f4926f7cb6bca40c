# Writes one library R.java: the symbols of the library's R.txt (2nd file) with the values of the linked app R.txt (1st file).
FNR == NR {
  line = $0; type = $2; name = $3
  sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line)
  val[type " " name] = line; kind[type " " name] = $1
  next
}
{
  type = $2; name = $3; k = type " " name
  if (!(type in seen)) { seen[type] = 1; order[++n] = type }
  if (k in val) v = val[k]; else { v = ($1 == "int[]") ? "{ }" : "0" }
  if ($1 == "int[]") body[type] = body[type] "    public static int[] " name " = " v ";\n"
  else body[type] = body[type] "    public static int " name " = " v ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
  print "}"
}
