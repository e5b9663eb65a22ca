/* Stand-in for Google Fit's FitnessOptions: the data types and access a sign-in asks for, as Google account scopes. */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> mScopes;

    private FitnessOptions(List<Scope> scopes) { mScopes = scopes; }

    public static Builder builder() { return new Builder(); }

    @Override public int getExtensionType() { return FITNESS; }
    @Override public Bundle toBundle() { return new Bundle(); }
    @Override public List<Scope> getImpliedScopes() { return mScopes; }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        /** Step and calorie types are activity data: fitness.activity.read or .write. */
        public Builder addDataType(DataType type, int access) {
            Scope s = new Scope("https://www.googleapis.com/auth/fitness.activity." + (access == ACCESS_WRITE ? "write" : "read"));
            if (!scopes.contains(s)) scopes.add(s);
            return this;
        }

        public FitnessOptions build() { return new FitnessOptions(scopes); }
    }
}
