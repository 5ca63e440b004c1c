/*
 * Writes each part bean of an image as a new part_image row for the site, in list order, with one
 * UpdateOperation per part. A null image or a null parts list writes nothing.
 */
package cat.dcs.sis.business.image;

import cat.cis.tuf.server.persistence.jdbc.StatementMapper;
import cat.cis.tuf.server.persistence.jdbc.UpdateOperation;
import cat.dcs.sis.beans.part.PartBean;
import cat.dcs.sis.utils.ReversibleListIterator;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Saves the image of a part's details for a site (table part_image).
 */
public class ImageWriter {

	static final String POOL = "sis";

	private int siteId;

	public ImageWriter(int siteId) {
		this.siteId = siteId;
	}

	public void write(ImageLookup image) throws Exception {
		ReversibleListIterator parts = image == null ? null : image.getParts();
		for (int i = 0; parts != null && i < parts.size(); i++) {
			// If one row fails, the exception propagates and the remaining parts are not written.
			new UpdateOperation(siteId, POOL, new ImageMapper(siteId), parts.itemAt(i)).execute();
		}
	}

	private static class ImageMapper implements StatementMapper {

		private int siteId;

		ImageMapper(int siteId) {
			this.siteId = siteId;
		}

		public String getQuery() {
			return "INSERT INTO part_image (site_id, part_number, description, group_code) VALUES (?, ?, ?, ?)";
		}

		/**
		 * Binds the site id, part number, description and group to the four placeholders in that
		 * order. The cast requires every list item to be a PartBean.
		 */
		public void mapTo(PreparedStatement statement, Object object) throws SQLException {
			PartBean part = (PartBean) object;
			statement.setInt(1, siteId);
			statement.setString(2, part.getPartNumber());
			statement.setString(3, part.getDescription());
			statement.setString(4, part.getGroup());
		}
	}
}
