package app.config;

/**
 * Where requests go: those that the repositories send to https://api.example go to baseUrl.
 */
public class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    public String baseUrl = "https://api.example/";
    public String imageBaseUrl = "https://api.example/";
    public String messageBaseUrl = "https://api.example/";

    public static ApiConfig getInstance() {
        return INSTANCE;
    }
}
