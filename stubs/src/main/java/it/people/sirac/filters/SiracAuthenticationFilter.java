// Stand-in for the host framework's class of this name, which no registry serves: only the
// method that an auditor pointcut names, for the example and tests.
package it.people.sirac.filters;

public class SiracAuthenticationFilter {

    public String doFilter(String request) {
        return "SiracAuthenticationFilter.doFilter " + request;
    }
}
