// Stand-in replacing Realm's io.realm.annotations.RealmModule: names the model classes of a module.
package io.realm.annotations;

public @interface RealmModule {
    Class<?>[] classes() default {};
}
