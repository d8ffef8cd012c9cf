/*
 * Wraps androidx Pools.Pool instances so that a miss falls back to a factory and each release runs
 * a resetter before the object goes back. The public methods pick the backing pool (SimplePool,
 * SynchronizedPool, or a SynchronizedPool of lists) and funnel into the three-argument a, which
 * builds a b_2. Objects implementing c also get d().a(false) on acquire and d().a(true) on
 * release.
 */
package com.bumptech.glide.util.a;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class d {
    public static interface c {

        @NonNull
        public abstract g d();
    }

    public static interface d_2<T> {

        public abstract void a(@NonNull T t);
    }

    public static interface a_2<T> {

        public abstract T a();
    }

    private static final class b_2<T> implements Pools.Pool<T> {

        private final a_2<T> a;
        private final Pools.Pool<T> c;
        private final d_2<T> b;

        public T acquire() {
            Object obj = c.acquire();
            // A null means the backing pool is empty, so the factory makes a new object, and its
            // class is logged at verbose level.
            if (obj == null) {
                obj = (T) a.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", (new StringBuilder()).append("Created new ").append(((Object) (obj)).getClass()).toString());
                }
            }
            if (obj instanceof c) {
                ((c)obj).d().a(false);
            }
            return (T) obj;
        }

        public boolean release(@NonNull T t) {
            if (t instanceof c) {
                ((c)t).d().a(true);
            }
            b.a(t);
            // The resetter runs first; the backing pool's result is returned as is, so a full
            // SimplePool gives false and the object is dropped.
            return c.release(t);
        }

        b_2(@NonNull Pools.Pool<T> pool, @NonNull a_2<T> factory, @NonNull d_2<T> resetter) {
            c = pool;
            a = factory;
            b = resetter;
        }
    }


    private static final String a = "FactoryPools";
    /**
     * Capacity of the list pool returned by a().
     */
    private static final int b = 20;
    private static final d_2<Object> c = new com.bumptech.glide.util.a.a_2();

    private d() {
    }

    @NonNull
    public static <T extends c> Pools.Pool<T> a(int i, @NonNull a_2<T> factory) {
        // SimplePool does no locking; b below is the same with a SynchronizedPool.
        return a(((Pools.Pool)(new Pools.SimplePool(i))), factory);
    }

    @NonNull
    public static <T extends c> Pools.Pool<T> b(int i, @NonNull a_2<T> factory) {
        return a(((Pools.Pool)(new Pools.SynchronizedPool(i))), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a() {
        return a(20);
    }

    // The shared resetter ignores its argument, so one instance serves every type.
    @NonNull
    private static <T> d_2<T> b() {
        return (d_2<T>) c;
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> a(int i) {
        // Lists get their own factory and resetter rather than the shared one.
        return a(((Pools.Pool)(new Pools.SynchronizedPool(i))), ((a_2) (new com.bumptech.glide.util.a.b_2())), ((d_2) (new com.bumptech.glide.util.a.c())));
    }

    @NonNull
    private static <T extends c> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull a_2<T> factory) {
        return a(pool, factory, b());
    }

    @NonNull
    private static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull a_2<T> factory, @NonNull d_2<T> resetter) {
        return ((Pools.Pool) (new b_2(pool, factory, resetter)));
    }
}
