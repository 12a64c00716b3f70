package android.support.v4.app;

/** Seen by kapt only: arouter-compiler 1.5.2 looks this type up (Gradle's Jetifier would rename it to AndroidX). */
public class Fragment {
}
