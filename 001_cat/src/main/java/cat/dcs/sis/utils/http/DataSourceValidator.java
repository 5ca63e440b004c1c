/*
 * One instance, created when the class loads, through which callers reach the inherited
 * performTask. validateDataSource hands the request and response to that task unchanged; the
 * private constructor prevents other instances.
 */
package cat.dcs.sis.utils.http;

import cat.dcs.sis.controller.CSSISPersistentDataStoreAccessServlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DataSourceValidator extends CSSISPersistentDataStoreAccessServlet {

    private static final DataSourceValidator instance = new DataSourceValidator();

    private DataSourceValidator() {
    }

    public static DataSourceValidator getInstance() {
        return instance;
    }

    public void validateDataSource(HttpServletRequest request, HttpServletResponse response) throws Exception {
        super.performTask(request, response);
    }
}
