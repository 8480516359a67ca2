// Stand-in for Tiny's CompressEngine: mSourceType = the source type, mSource = the source (a File or a Uri).
package com.zxy.tiny.core;

public class CompressEngine {
    public enum SourceType {FILE, URI}

    public SourceType mSourceType;
    public Object mSource;
}
