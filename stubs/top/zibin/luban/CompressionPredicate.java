// Stand-in for Luban's CompressionPredicate (top.zibin.luban): decides which paths are compressed; the others are returned as they are.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
