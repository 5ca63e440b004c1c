package cat.dcs.sis.business.search;

import cat.dcs.sis.beans.command.request.Request;
import cat.dcs.sis.beans.search.request.SearchRequest;
import cat.dcs.sis.business.command.Command;
import cat.dcs.sis.business.command.PagedCommand;
import cat.dcs.sis.data.reader.ReaderFactory;
import cat.dcs.sis.data.reader.SearchReader;
import cat.dcs.sis.utils.RuntimeFlags;

import java.util.Iterator;
import java.util.Vector;

/**
 * A Search command class.
 */
public class SearchAction extends PagedCommand implements Command {

    private SearchRequest request = null;

    /**
     * Creates the command object.
     */
    public SearchAction() {
        super();
    }

    /**
     * Creates the command object.
     *
     * @param request    The request containing the user search data.
     * @param result     The initial result containing the names the of fields
     *                   to search.
     * @param resultSize The results maximum size to display in each page.
     */
    public SearchAction(Request request,
            cat.dcs.sis.beans.command.Result result,
            int resultSize) {
        super();
        this.baseRequest = (SearchRequest) request;
        this.result=result;
        this.resultSize=resultSize;
        this.request=(SearchRequest)request;
    }

    /**
     * Fetches the right records set looking up in the Primary or Secondary
     * index and then reads the rows returned by the reader.
     *
     * @return The command result, or null when the dependencies stop the search.
     */
    public cat.dcs.sis.beans.command.Result execute() throws Exception {
        boolean b = SearchFlags.bypass;
        cat.dcs.sis.business.criteria.SearchCriteria s = this.request.getCriteria();
        boolean sec_index_allowable = false;
        boolean has_number = false;
        String name = s.getValue();

        if ("".equals(s.getHeader().getStatus()))
        {
          cat.dcs.sis.beans.operation.Operation a = new cat.dcs.sis.beans.operation.Operation();
          cat.dcs.sis.business.dependency.DependencyChain t = this.request.getDependencies();
          boolean accepted = true;

          if (!b)
          {
        if (t.allows(5))
           {
          a.setCode(5);
          t = new cat.dcs.sis.business.dependency.DependencyChain(this.resultSize);
        }else{
          this.request.setDependencies(null);
          accepted = false;
        }
          }

          if (accepted)
          {
           t.add(a);
           this.request.setDependencies(t);
           if (b) {
            this.request.setDependencies(null);
          }
          }
        }

        cat.dcs.sis.business.dependency.DependencyChain t1=this.request.getDependencies();
          if (!b) {
            if (t1==null) {
              return null;
            }
            t1=this.request.getDependencies();
          }

                if (t1.getState().isFinished()) {
                    return null;
                }

        if (!b && this.result.getRows()==null)
        {

        Iterator reader = null;
        Iterator reader2 = null;

        Integer zero=new Integer(0);

        Integer nname = s.getNumber();
        cat.dcs.sis.business.criteria.Agreement agreement=new cat.dcs.sis.business.criteria.Agreement();

        agreement.setKey(this.request.getKey());

        // the secondary index needs a positive number, a secondary key and a matching agreement
        if (nname!=null && nname>0)
        {
          has_number = true;

          if (!this.request.getSecondaryKey().equalsIgnoreCase("")) {
            sec_index_allowable = s.matches(agreement);
          }
        }

        if (sec_index_allowable)
        {
          reader = this.openPrimary().readByIndex(this.request);
        }else if (!has_number && (name == null || name.length() == 0)) {
           reader = this.openPrimary().readAll(this.request);
        }else if (!has_number) {
          reader = this.openPrimary().readByValue(this.request);
        }else if (name == null || name.length() == 0){
          reader = this.openPrimary().readWithoutValue(this.request);
        }else reader = this.openPrimary().readWithValue(this.request);

        if (reader != null) {
                    this.processRows(reader);

            if (sec_index_allowable)
            {
              reader2 = this.openSecondary().readByIndex(this.request);
            }else if (!has_number && (name == null || name.length() == 0)) {
              reader2 = this.openSecondary().readAll(this.request);
            }else if (!"".equals(this.request.getCriteria().getValue())
                    && !has_number) {
                 reader2 = this.openSecondary().readByValue(this.request);
            }else if (name == null || name.length() == 0){
              reader2 = this.openSecondary().readWithoutValue(this.request);
            }else reader2 = this.openSecondary().readWithValue(this.request);
          }

          Integer result = new Integer(0);

          if (reader2!=null) result = (Integer)reader2.next();

                this.result.setCount(result.intValue());

      }

      return this.result;

    }

    /**
     * Fetches the reader to the primary index data source.
     *
     * @return The reader.
     */
    private SearchReader openPrimary() {
        return new ReaderFactory().createPrimaryReader(resultSize);
    }

    /**
     * Fetches the reader to the secondary index data source.
     *
     * @return The reader.
     */
    private SearchReader openSecondary() {
        return new ReaderFactory().createSecondaryReader(resultSize);
    }


    /**
     * Groups the rows read by the reader and stores them in the result.
     */
    public void processRows(Iterator reader) throws Exception
    {

        boolean b = SearchFlags.bypass;
        int total = 0;


        int id = -1;

        cat.dcs.sis.beans.rows.RecordGroup data = new cat.dcs.sis.beans.rows.RecordGroup();

        cat.dcs.sis.business.parts.GroupTable row = new cat.dcs.sis.business.parts.GroupTable();

        this.request.getDependencies().getState().reset();

        Vector tmp=new Vector();

        boolean stopped = false;

        while (reader.hasNext())
        {
            cat.dcs.sis.wrapper.rows.SearchRow dr = (cat.dcs.sis.wrapper.rows.SearchRow) reader.next();

            boolean done;

            if (!b) {
                if (id == -1) {
                    id = dr.getGroupId();
                }
                done = (id == dr.getGroupId());
            } else {
                done = (id == -1);
            }

            if (done)
            {
              if (!b && tmp.contains(dr.getKey())) continue;
              tmp.addElement(dr.getKey());
              this.copyRow(dr, data);
              total++;
              if (!b) continue;
            }

            done = data.getRecords().isEmpty();

            if (done) continue;
            row.put(id, data);
            data = new cat.dcs.sis.beans.rows.RecordGroup();

            tmp.clear();
            tmp.addElement(dr.getKey());

            this.copyRow(dr, data);
            total++;
            id = dr.getGroupId();
            if (b) {
                stopped = true;
                break;
            }
        }

        if (!stopped)
        {
            if (!data.getRecords().isEmpty())
            {
                row.put(id, data);
            }

            this.result.setRows(row);
            this.result.setTotal(total);
            this.result.setSearchFields(this.request.getSearchFields());
        }

        if (RuntimeFlags.enabled) {
           SearchFlags.bypass=!b;
       }
    }

    /**
     * Copies every record field from s to d.
     *
     * @param d The destination of a copy.
     * @param s The source of a copy.
     */
    private void copyRow(cat.dcs.sis.wrapper.rows.SearchRow s, cat.dcs.sis.beans.rows.RecordGroup d) {
        cat.dcs.sis.beans.rows.Record r = new cat.dcs.sis.beans.rows.Record();

        r.setCode(s.getCode());
        r.setGroupId(s.getGroupId());
        r.setName(s.getName());
        r.setKey(s.getKey());
        r.setDescription(s.getDescription());
        r.setType(s.getType());
        r.setDate(s.getDate());
        r.setValue(s.getValue());
        d.add(r);
    }
}
