/*
 * Stand-in for DBC MoreInfo (not part of the library): the SOAP operation moreInfo, answering per faust whether it is
 * known and the cover image URLs it has (thumbnail, detail_117, detail_207, detail_500, detail; JPEG), served by
 * jaxws-rt from the stubs' MoreInfoPortType at {base}/moreinfo. The authentication (user, group, password) is checked
 * against standin/credentials.properties.
 */
package standin;

import dk.dbc.oss.ns.moreinfo.AuthenticationType;
import dk.dbc.oss.ns.moreinfo.IdentifierInformationType;
import dk.dbc.oss.ns.moreinfo.IdentifierType;
import dk.dbc.oss.ns.moreinfo.ImageType;
import dk.dbc.oss.ns.moreinfo.MoreInfoRequest;
import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;
import dk.dbc.oss.ns.moreinfo.ObjectFactory;
import dk.dbc.oss.ns.moreinfo.RequestStatusType;
import dk.dbc.oss.ns.moreinfo_wsdl.MoreInfoPortType;

import jakarta.jws.WebService;

import java.util.List;

@WebService(endpointInterface = "dk.dbc.oss.ns.moreinfo_wsdl.MoreInfoPortType", serviceName = "MoreInfoService",
        portName = "moreInfoPortType", targetNamespace = "http://oss.dbc.dk/ns/moreinfo_wsdl")
public class MoreInfo implements MoreInfoPortType {

    private static final List<String> IMAGE_SIZES = List.of("thumbnail", "detail_117", "detail_207", "detail_500", "detail");

    private final DbcRecords records;
    private final Covers covers;
    private final ObjectFactory objectFactory = new ObjectFactory();

    MoreInfo(DbcRecords records, Covers covers) {
        this.records = records;
        this.covers = covers;
    }

    @Override
    public MoreInfoResponse moreInfo(MoreInfoRequest request) {
        MoreInfoResponse response = new MoreInfoResponse();
        RequestStatusType status = new RequestStatusType();
        response.setRequestStatus(status);
        AuthenticationType authentication = request.getAuthentication();
        if (authentication == null
                || !StandIns.credential("dbc.moreinfo.user").equals(authentication.getAuthenticationUser())
                || !StandIns.credential("dbc.moreinfo.group").equals(authentication.getAuthenticationGroup())
                || !StandIns.credential("dbc.moreinfo.password").equals(authentication.getAuthenticationPassword())) {
            status.setStatusEnum("authentication_error");
            status.setErrorText("Unknown user, group or password");
            return response;
        }
        status.setStatusEnum("ok");
        for (IdentifierType identifier : request.getIdentifier()) {
            IdentifierInformationType information = new IdentifierInformationType();
            information.setIdentifier(identifier);
            information.setIdentifierKnown(identifier.getFaust() != null && records.byFaust(identifier.getFaust()) != null);
            String key = information.isIdentifierKnown() ? covers.keyFor(identifier.getFaust()) : null;
            if (key != null) {
                for (String size : IMAGE_SIZES) {
                    ImageType image = new ImageType();
                    image.setValue(covers.url(key, size));
                    image.setImageSize(size);
                    image.setImageFormat("jpeg");
                    information.getCoverImageOrCoverTextOrColophon().add(objectFactory.createCoverImage(image));
                }
            }
            response.getIdentifierInformation().add(information);
        }
        return response;
    }
}
